-- The calendar database that ads.DatabaseHelper copies from assets/regional_kannada.db
-- (build/android-resources.sh runs: sqlite3 regional_kannada.db < regional_kannada.sql).
-- One regional_main, daily_rasi and rasi_chakram row per day from 2024 to the end of the year two years after the build, worked out from
-- mean sun and moon motion (tithi, paksha, nakshatra, yoga, karana, rasi); the other tables are
-- small fixed lists. Text values are compared by the code as written: date is unpadded d/m/yyyy,
-- month and weekday are CalendarUtils.monthNames and weekdayLongNames, "-" means none.

CREATE TABLE regional_main (date TEXT, day TEXT, month TEXT, year TEXT, weekday TEXT,
  year_kannada TEXT, month_kannada TEXT, kannda_ruthulu TEXT, kannada_ayanam TEXT, paksha TEXT,
  tithi TEXT, naksatra TEXT, karna TEXT, yoka TEXT, surya_udayam TEXT, surya_ashtham TEXT,
  candra_udayam TEXT, candra_ashtham TEXT, surya_rasi TEXT, candra_rasi TEXT, shubha_time TEXT,
  Holidays TEXT, Upavasa_dina TEXT, Pramukha_dina TEXT, festivals TEXT, marriage_date TEXT);
CREATE TABLE daily_rasi (date TEXT, mesha TEXT, vrishabha TEXT, mithuna TEXT, kataka TEXT,
  simha TEXT, kanya TEXT, tula TEXT, vrischika TEXT, dhanu TEXT, makara TEXT, kumbha TEXT, meena TEXT);
-- Houses of the south-Indian chart clockwise from the top-left: Meena, Mesha, ..., Kumbha.
CREATE TABLE rasi_chakram (date TEXT, h1 TEXT, h2 TEXT, h3 TEXT, h4 TEXT, h5 TEXT, h6 TEXT,
  h7 TEXT, h8 TEXT, h9 TEXT, h10 TEXT, h11 TEXT, h12 TEXT);
CREATE TABLE kalangal (weekday TEXT, ragu TEXT, gulika TEXT, yamakandam TEXT, ardha TEXT);
CREATE TABLE gowri_panchangam (Samaya TEXT, day TEXT, Parihara TEXT, weekday TEXT);
CREATE TABLE ora_table (Samaya TEXT, day TEXT, yokam TEXT, weekday TEXT);
CREATE TABLE subhamuhurtalu (date TEXT, description TEXT);
CREATE TABLE babyname (nakshatra TEXT, kannada TEXT, english TEXT);
CREATE TABLE proverbs (id INTEGER PRIMARY KEY, proverb TEXT);
CREATE TABLE vastu_tips (id INTEGER PRIMARY KEY, tip TEXT);
CREATE TABLE riddles (id INTEGER PRIMARY KEY, question TEXT, answer TEXT);

-- Name lists, indexed from 0 with json_extract.
CREATE TEMP TABLE n AS SELECT
  '["ಜನವರಿ","ಫೆಬ್ರವರಿ","ಮಾರ್ಚ್","ಏಪ್ರಿಲ್","ಮೇ","ಜೂನ್","ಜುಲೈ","ಆಗಸ್ಟ್","ಸೆಪ್ಟೆಂಬರ್","ಅಕ್ಟೋಬರ್","ನವೆಂಬರ್","ಡಿಸೆಂಬರ್"]' AS months,
  '["ಭಾನುವಾರ","ಸೋಮವಾರ","ಮಂಗಳವಾರ","ಬುಧವಾರ","ಗುರುವಾರ","ಶುಕ್ರವಾರ","ಶನಿವಾರ"]' AS weekdays,
  '["ಶೋಭಕೃತ್","ಕ್ರೋಧಿ","ವಿಶ್ವಾವಸು","ಪರಾಭವ","ಪ್ಲವಂಗ","ಕೀಲಕ"]' AS samvatsara,
  '["ಚೈತ್ರ","ವೈಶಾಖ","ಜ್ಯೇಷ್ಠ","ಆಷಾಢ","ಶ್ರಾವಣ","ಭಾದ್ರಪದ","ಆಶ್ವಯುಜ","ಕಾರ್ತಿಕ","ಮಾರ್ಗಶಿರ","ಪುಷ್ಯ","ಮಾಘ","ಫಾಲ್ಗುಣ"]' AS lunar_months,
  '["ವಸಂತ","ಗ್ರೀಷ್ಮ","ವರ್ಷ","ಶರದ್","ಹೇಮಂತ","ಶಿಶಿರ"]' AS seasons,
  '["ಪ್ರತಿಪದೆ","ದ್ವಿತೀಯ","ತೃತೀಯ","ಚತುರ್ಥಿ","ಪಂಚಮಿ","ಷಷ್ಠಿ","ಸಪ್ತಮಿ","ಅಷ್ಟಮಿ","ನವಮಿ","ದಶಮಿ","ಏಕಾದಶಿ","ದ್ವಾದಶಿ","ತ್ರಯೋದಶಿ","ಚತುರ್ದಶಿ","ಹುಣ್ಣಿಮೆ","ಅಮಾವಾಸ್ಯೆ"]' AS tithis,
  '["ಅಶ್ವಿನಿ","ಭರಣಿ","ಕೃತ್ತಿಕಾ","ರೋಹಿಣಿ","ಮೃಗಶಿರ","ಆರ್ದ್ರಾ","ಪುನರ್ವಸು","ಪುಷ್ಯ","ಆಶ್ಲೇಷ","ಮಘ","ಪೂರ್ವ ಫಲ್ಗುಣಿ","ಉತ್ತರ ಫಲ್ಗುಣಿ","ಹಸ್ತ","ಚಿತ್ತ","ಸ್ವಾತಿ","ವಿಶಾಖ","ಅನುರಾಧ","ಜ್ಯೇಷ್ಠ","ಮೂಲ","ಪೂರ್ವಾಷಾಢ","ಉತ್ತರಾಷಾಢ","ಶ್ರವಣ","ಧನಿಷ್ಠ","ಶತಭಿಷ","ಪೂರ್ವಾಭಾದ್ರ","ಉತ್ತರಾಭಾದ್ರ","ರೇವತಿ"]' AS stars,
  '["ವಿಷ್ಕಂಭ","ಪ್ರೀತಿ","ಆಯುಷ್ಮಾನ್","ಸೌಭಾಗ್ಯ","ಶೋಭನ","ಅತಿಗಂಡ","ಸುಕರ್ಮ","ಧೃತಿ","ಶೂಲ","ಗಂಡ","ವೃದ್ಧಿ","ಧ್ರುವ","ವ್ಯಾಘಾತ","ಹರ್ಷಣ","ವಜ್ರ","ಸಿದ್ಧಿ","ವ್ಯತೀಪಾತ","ವರೀಯಾನ್","ಪರಿಘ","ಶಿವ","ಸಿದ್ಧ","ಸಾಧ್ಯ","ಶುಭ","ಶುಕ್ಲ","ಬ್ರಹ್ಮ","ಐಂದ್ರ","ವೈಧೃತಿ"]' AS yogas,
  '["ಕಿಂಸ್ತುಘ್ನ","ಬವ","ಬಾಲವ","ಕೌಲವ","ತೈತಿಲ","ಗರಜ","ವಣಿಜ","ವಿಷ್ಟಿ","ಶಕುನಿ","ಚತುಷ್ಪಾದ","ನಾಗ"]' AS karanas,
  '["ಮೇಷ","ವೃಷಭ","ಮಿಥುನ","ಕಟಕ","ಸಿಂಹ","ಕನ್ಯಾ","ತುಲಾ","ವೃಶ್ಚಿಕ","ಧನು","ಮಕರ","ಕುಂಭ","ಮೀನ"]' AS rasis,
  '["ಮಧ್ಯಾಹ್ನ 11:48 - 12:36","ಬೆಳಗ್ಗೆ 09:10 - 10:30","ಮಧ್ಯಾಹ್ನ 01:30 - 02:40","ಬೆಳಗ್ಗೆ 06:30 - 07:40","ಮಧ್ಯಾಹ್ನ 11:48 - 12:36","ಬೆಳಗ್ಗೆ 07:40 - 09:00","ಸಂಜೆ 04:30 - 05:40"]' AS shubha,
  '["ಕೆಲಸದಲ್ಲಿ ಯಶಸ್ಸು, ಧನ ಲಾಭ.","ಆರೋಗ್ಯದ ಕಡೆ ಗಮನ ಕೊಡಿ.","ಕುಟುಂಬದಲ್ಲಿ ಸಂತೋಷ.","ಪ್ರಯಾಣದಲ್ಲಿ ಎಚ್ಚರಿಕೆ.","ಹೊಸ ಅವಕಾಶಗಳು ಸಿಗಲಿವೆ.","ಖರ್ಚು ಹೆಚ್ಚಾಗಲಿದೆ.","ಸ್ನೇಹಿತರಿಂದ ಸಹಾಯ.","ಮನಸ್ಸಿಗೆ ನೆಮ್ಮದಿ."]' AS forecasts;

-- Days with a fixed festival, public holiday or notable day (month, day, festival, holiday, notable).
CREATE TEMP TABLE fixed_days (m INTEGER, d INTEGER, festival TEXT, holiday TEXT, notable TEXT);
INSERT INTO fixed_days VALUES
 (1,1,'ಹೊಸ ವರ್ಷ','-','-'), (1,12,'-','-','ರಾಷ್ಟ್ರೀಯ ಯುವ ದಿನ'), (1,14,'ಮಕರ ಸಂಕ್ರಾಂತಿ','ಮಕರ ಸಂಕ್ರಾಂತಿ','-'), (1,26,'ಗಣರಾಜ್ಯೋತ್ಸವ','ಗಣರಾಜ್ಯೋತ್ಸವ','-'),
 (2,2,'ರಥ ಸಪ್ತಮಿ','-','-'), (2,26,'ಮಹಾ ಶಿವರಾತ್ರಿ','ಮಹಾ ಶಿವರಾತ್ರಿ','-'),
 (3,8,'-','-','ಮಹಿಳಾ ದಿನ'), (3,14,'ಹೋಳಿ','-','-'), (3,30,'ಯುಗಾದಿ','ಯುಗಾದಿ','-'),
 (4,6,'ಶ್ರೀ ರಾಮ ನವಮಿ','-','-'), (4,14,'ಅಂಬೇಡ್ಕರ್ ಜಯಂತಿ','ಅಂಬೇಡ್ಕರ್ ಜಯಂತಿ','-'), (4,30,'ಬಸವ ಜಯಂತಿ','ಬಸವ ಜಯಂತಿ','-'),
 (5,1,'ಕಾರ್ಮಿಕರ ದಿನ','ಕಾರ್ಮಿಕರ ದಿನ','-'), (5,12,'ಬುದ್ಧ ಪೂರ್ಣಿಮೆ','-','-'),
 (6,5,'-','-','ವಿಶ್ವ ಪರಿಸರ ದಿನ'), (6,17,'ಬಕ್ರೀದ್','ಬಕ್ರೀದ್','-'), (6,21,'ಯೋಗ ದಿನ','-','-'),
 (7,10,'ಗುರು ಪೂರ್ಣಿಮೆ','-','-'), (7,17,'ಮೊಹರಂ','ಮೊಹರಂ','-'), (7,24,'ಭೀಮನ ಅಮಾವಾಸ್ಯೆ','-','-'),
 (8,8,'ವರಮಹಾಲಕ್ಷ್ಮಿ ವ್ರತ','-','-'), (8,15,'ಸ್ವಾತಂತ್ರ್ಯ ದಿನಾಚರಣೆ','ಸ್ವಾತಂತ್ರ್ಯ ದಿನಾಚರಣೆ','-'), (8,16,'ಕೃಷ್ಣ ಜನ್ಮಾಷ್ಟಮಿ','-','-'), (8,27,'ಗಣೇಶ ಚತುರ್ಥಿ','ಗಣೇಶ ಚತುರ್ಥಿ','-'),
 (9,5,'ಶಿಕ್ಷಕರ ದಿನಾಚರಣೆ','-','ಶಿಕ್ಷಕರ ದಿನ'), (9,16,'ಈದ್ ಮಿಲಾದ್','ಈದ್ ಮಿಲಾದ್','-'), (9,22,'ನವರಾತ್ರಿ ಆರಂಭ','-','-'),
 (10,1,'ಆಯುಧ ಪೂಜೆ','ಆಯುಧ ಪೂಜೆ','-'), (10,2,'ವಿಜಯದಶಮಿ','ಗಾಂಧಿ ಜಯಂತಿ','-'), (10,20,'ನರಕ ಚತುರ್ದಶಿ','-','-'), (10,22,'ದೀಪಾವಳಿ ಬಲಿಪಾಡ್ಯಮಿ','ಬಲಿಪಾಡ್ಯಮಿ','-'),
 (11,1,'ಕನ್ನಡ ರಾಜ್ಯೋತ್ಸವ','ಕನ್ನಡ ರಾಜ್ಯೋತ್ಸವ','-'), (11,8,'ಕನಕದಾಸ ಜಯಂತಿ','ಕನಕದಾಸ ಜಯಂತಿ','-'), (11,14,'-','-','ಮಕ್ಕಳ ದಿನಾಚರಣೆ'),
 (12,4,'ಹನುಮ ಜಯಂತಿ','-','-'), (12,16,'ಧನುರ್ಮಾಸ ಆರಂಭ','-','-'), (12,25,'ಕ್ರಿಸ್‌ಮಸ್','ಕ್ರಿಸ್‌ಮಸ್','-');

-- One row per day with its sun and moon positions (sidereal degrees, mean motion).
-- lun: lunations since the new moon of 6 Jan 2000; sun: mean sidereal longitude.
CREATE TEMP TABLE cal AS
WITH RECURSIVE days(x) AS (SELECT '2024-01-01' UNION ALL SELECT date(x, '+1 day') FROM days WHERE x < date('now', 'start of year', '+3 years', '-1 day')),
b AS (SELECT x, julianday(x) AS jd, CAST(strftime('%d', x) AS INT) AS d, CAST(strftime('%m', x) AS INT) AS m,
        CAST(strftime('%Y', x) AS INT) AS y, CAST(strftime('%w', x) AS INT) AS w, CAST(strftime('%j', x) AS INT) AS doy,
        (julianday(x) - 2451550.26) / 29.530588853 AS lun, mod(256.6 + 0.985647 * (julianday(x) - 2451545), 360) AS sun
      FROM days),
c AS (SELECT *, lun - floor(lun) AS phase, mod(sun + 360 * (lun - floor(lun)), 360) AS moon,
        360 + abs(doy - 172) * 42 / 183 AS sunrise, 1130 - abs(doy - 172) * 50 / 183 AS sunset FROM b)
SELECT x, jd, d, m, y, w, sun, moon, sunrise, sunset, d || '/' || m || '/' || y AS label,
  CAST(30 * phase AS INT) AS t, CAST(60 * phase AS INT) AS half, CAST(sun / 30 AS INT) AS sun_r,
  CAST(moon / 30 AS INT) AS moon_r, CAST(moon * 27 / 360 AS INT) AS star, CAST(mod(sun + moon, 360) * 27 / 360 AS INT) AS yoga,
  CASE WHEN m < 4 OR (m = 4 AND d < 10) THEN y - 1 ELSE y END AS samvat, (m + 8) % 12 AS lunar_m
FROM c ORDER BY x;

INSERT INTO regional_main SELECT label, cal.d, json_extract(months, '$[' || (cal.m - 1) || ']'), y,
  json_extract(weekdays, '$[' || w || ']'),
  'ಶ್ರೀ ' || json_extract(samvatsara, '$[' || (samvat - 2023) || ']') || ' ನಾಮ ಸಂವತ್ಸರ',
  json_extract(lunar_months, '$[' || lunar_m || ']') || ' ಮಾಸ',
  json_extract(seasons, '$[' || (lunar_m / 2) || ']') || ' ಋತು',
  CASE WHEN (cal.m = 1 AND cal.d >= 14) OR (cal.m BETWEEN 2 AND 6) OR (cal.m = 7 AND cal.d < 16) THEN 'ಉತ್ತರಾಯಣ' ELSE 'ದಕ್ಷಿಣಾಯನ' END,
  CASE WHEN t < 15 THEN 'ಶುಕ್ಲ ಪಕ್ಷ' ELSE 'ಕೃಷ್ಣ ಪಕ್ಷ' END,
  'ಇವತ್ತು <b>' || json_extract(tithis, '$[' || CASE t WHEN 29 THEN 15 ELSE t % 15 END || ']') || '</b> ತಿಥಿ',
  json_extract(stars, '$[' || star || ']'),
  json_extract(karanas, '$[' || CASE WHEN half = 0 THEN 0 WHEN half >= 57 THEN half - 49 ELSE 1 + (half - 1) % 7 END || ']'),
  json_extract(yogas, '$[' || yoga || ']'),
  printf('%02d:%02d', sunrise / 60, sunrise % 60), printf('%02d:%02d', sunset / 60, sunset % 60),
  printf('%02d:%02d', (sunrise + t * 48) % 1440 / 60, (sunrise + t * 48) % 60),
  printf('%02d:%02d', (sunrise + t * 48 + 720) % 1440 / 60, (sunrise + t * 48 + 720) % 60),
  json_extract(rasis, '$[' || sun_r || ']'), json_extract(rasis, '$[' || moon_r || ']'),
  json_extract(shubha, '$[' || w || ']'),
  coalesce(f.holiday, '-'),
  CASE t WHEN 3 THEN 'ಚೌತಿ ಹಬ್ಬ' WHEN 5 THEN 'ಷಷ್ಠಿ ವ್ರತ' WHEN 10 THEN 'ಏಕಾದಶಿ ವ್ರತ' WHEN 25 THEN 'ಏಕಾದಶಿ ವ್ರತ'
    WHEN 12 THEN 'ಪ್ರದೋಷ ವ್ರತ' WHEN 27 THEN 'ಪ್ರದೋಷ ವ್ರತ' WHEN 14 THEN 'ಹುಣ್ಣಿಮೆ ಹಬ್ಬ' WHEN 18 THEN 'ಸಂಕಷ್ಟ ಚತುರ್ಥಿ ವ್ರತ'
    WHEN 28 THEN 'ಮಾಸ ಶಿವರಾತ್ರಿ ವ್ರತ' WHEN 29 THEN 'ಅಮಾವಾಸ್ಯೆ ಹಬ್ಬ' ELSE '-' END,
  coalesce(f.notable, '-'), coalesce(f.festival, '-'),
  CASE WHEN t IN (1, 6, 11, 21) THEN '1' ELSE '0' END
FROM cal JOIN n LEFT JOIN fixed_days f ON f.m = cal.m AND f.d = cal.d ORDER BY x;

INSERT INTO daily_rasi SELECT label,
  json_extract(forecasts, '$[' || ((CAST(jd AS INT) + 0) % 8) || ']'), json_extract(forecasts, '$[' || ((CAST(jd AS INT) + 3) % 8) || ']'),
  json_extract(forecasts, '$[' || ((CAST(jd AS INT) + 6) % 8) || ']'), json_extract(forecasts, '$[' || ((CAST(jd AS INT) + 1) % 8) || ']'),
  json_extract(forecasts, '$[' || ((CAST(jd AS INT) + 4) % 8) || ']'), json_extract(forecasts, '$[' || ((CAST(jd AS INT) + 7) % 8) || ']'),
  json_extract(forecasts, '$[' || ((CAST(jd AS INT) + 2) % 8) || ']'), json_extract(forecasts, '$[' || ((CAST(jd AS INT) + 5) % 8) || ']'),
  json_extract(forecasts, '$[' || ((CAST(jd AS INT) + 1) % 8) || ']'), json_extract(forecasts, '$[' || ((CAST(jd AS INT) + 5) % 8) || ']'),
  json_extract(forecasts, '$[' || ((CAST(jd AS INT) + 2) % 8) || ']'), json_extract(forecasts, '$[' || ((CAST(jd AS INT) + 6) % 8) || ']')
FROM cal JOIN n ORDER BY x;

-- Rasi (0 = Mesha) of each graha per day: sun and moon from above, Mercury and Venus around the
-- sun, the rest by mean motion from their signs on 1 Jan 2026 (Mars Dhanu, Jupiter Mithuna,
-- Saturn Meena, Rahu Kumbha, moving backwards, Ketu opposite).
CREATE TEMP TABLE pos AS
  SELECT x, 1 AS k, 'ರವಿ' AS p, sun_r AS r FROM cal
  UNION ALL SELECT x, 2, 'ಚಂದ್ರ', moon_r FROM cal
  UNION ALL SELECT x, 3, 'ಕುಜ', ((8 + CAST(floor((jd - 2461041.5) / 57.248) AS INT)) % 12 + 12) % 12 FROM cal
  UNION ALL SELECT x, 4, 'ಬುಧ', CAST(mod(sun + 360 + 25 * sin(2 * pi() * (jd - 2451545) / 115.88), 360) / 30 AS INT) FROM cal
  UNION ALL SELECT x, 5, 'ಗುರು', ((2 + CAST(floor((jd - 2461041.5) / 361.05) AS INT)) % 12 + 12) % 12 FROM cal
  UNION ALL SELECT x, 6, 'ಶುಕ್ರ', CAST(mod(sun + 360 + 45 * sin(2 * pi() * (jd - 2451545) / 583.92), 360) / 30 AS INT) FROM cal
  UNION ALL SELECT x, 7, 'ಶನಿ', ((11 + CAST(floor((jd - 2461041.5) / 896.6) AS INT)) % 12 + 12) % 12 FROM cal
  UNION ALL SELECT x, 8, 'ರಾಹು', ((10 - CAST(floor((jd - 2461041.5) / 566.125) AS INT)) % 12 + 12) % 12 FROM cal
  UNION ALL SELECT x, 9, 'ಕೇತು', ((4 - CAST(floor((jd - 2461041.5) / 566.125) AS INT)) % 12 + 12) % 12 FROM cal;
CREATE INDEX temp.pos_x ON pos (x, r);
CREATE TEMP VIEW house AS SELECT x, r, group_concat(p, ',') AS g FROM (SELECT * FROM pos ORDER BY x, r, k) GROUP BY x, r;
INSERT INTO rasi_chakram SELECT label,
  coalesce((SELECT g FROM house h WHERE h.x = cal.x AND r = 11), '-'), coalesce((SELECT g FROM house h WHERE h.x = cal.x AND r = 0), '-'),
  coalesce((SELECT g FROM house h WHERE h.x = cal.x AND r = 1), '-'), coalesce((SELECT g FROM house h WHERE h.x = cal.x AND r = 2), '-'),
  coalesce((SELECT g FROM house h WHERE h.x = cal.x AND r = 3), '-'), coalesce((SELECT g FROM house h WHERE h.x = cal.x AND r = 4), '-'),
  coalesce((SELECT g FROM house h WHERE h.x = cal.x AND r = 5), '-'), coalesce((SELECT g FROM house h WHERE h.x = cal.x AND r = 6), '-'),
  coalesce((SELECT g FROM house h WHERE h.x = cal.x AND r = 7), '-'), coalesce((SELECT g FROM house h WHERE h.x = cal.x AND r = 8), '-'),
  coalesce((SELECT g FROM house h WHERE h.x = cal.x AND r = 9), '-'), coalesce((SELECT g FROM house h WHERE h.x = cal.x AND r = 10), '-')
FROM cal ORDER BY x;

-- Shubha muhurta days: the marriage days with their weekday, star and hour.
INSERT INTO subhamuhurtalu SELECT date, weekday || ', ' || naksatra || ' ನಕ್ಷತ್ರ, ಬೆಳಗ್ಗೆ 10:15 ರಿಂದ 11:45'
  FROM regional_main WHERE marriage_date = '1';

INSERT INTO kalangal VALUES
 ('ಭಾನುವಾರ', '04:30 - 06:00', '03:00 - 04:30', '12:00 - 01:30', '04:00 - 04:48'),
 ('ಸೋಮವಾರ', '07:30 - 09:00', '01:30 - 03:00', '10:30 - 12:00', '12:24 - 01:12'),
 ('ಮಂಗಳವಾರ', '03:00 - 04:30', '12:00 - 01:30', '09:00 - 10:30', '08:24 - 09:12'),
 ('ಬುಧವಾರ', '12:00 - 01:30', '10:30 - 12:00', '07:30 - 09:00', '11:36 - 12:24'),
 ('ಗುರುವಾರ', '01:30 - 03:00', '09:00 - 10:30', '06:00 - 07:30', '10:00 - 10:48'),
 ('ಶುಕ್ರವಾರ', '10:30 - 12:00', '07:30 - 09:00', '03:00 - 04:30', '08:24 - 09:12'),
 ('ಶನಿವಾರ', '09:00 - 10:30', '06:00 - 07:30', '01:30 - 03:00', '06:00 - 06:48');

-- Gowri panchanga: eight 90-minute parts of day and of night for each weekday; hora: twelve
-- hours of day and of night, each ruled in turn (Sun, Venus, Mercury, Moon, Saturn, Jupiter, Mars)
-- from the weekday's own lord at sunrise. Samaya is the 12-hour clock span, the same by day and night.
WITH RECURSIVE s(i) AS (SELECT 0 UNION ALL SELECT i + 1 FROM s WHERE i < 11), h(half, name) AS (VALUES (0, 'ಹಗಲು'), (1, 'ರಾತ್ರಿ'))
INSERT INTO gowri_panchangam SELECT printf('%02d:%02d - %02d:%02d', (5 + s.i * 90 / 60) % 12 + 1, s.i * 90 % 60, (5 + (s.i + 1) * 90 / 60) % 12 + 1, (s.i + 1) * 90 % 60),
  name, json_extract('["ಅಮೃತ","ಉದ್ಯೋಗ","ರೋಗ","ಲಾಭ","ಧನ","ಸುಖ","ಶೋಕ","ವಿಷ"]', '$[' || ((s.i + 3 * w.i + 5 * half) % 8) || ']'), json_extract(weekdays, '$[' || w.i || ']')
FROM s w, s JOIN h JOIN n WHERE w.i < 7 AND s.i < 8 ORDER BY w.i, half, s.i;
WITH RECURSIVE s(i) AS (SELECT 0 UNION ALL SELECT i + 1 FROM s WHERE i < 11), h(half, name) AS (VALUES (0, 'ಬೆಳಗ್ಗೆ'), (1, 'ರಾತ್ರಿ'))
INSERT INTO ora_table SELECT printf('%02d:00 - %02d:00', (5 + s.i) % 12 + 1, (6 + s.i) % 12 + 1), name,
  json_extract('["ರವಿ","ಶುಕ್ರ","ಬುಧ","ಚಂದ್ರ","ಶನಿ","ಗುರು","ಕುಜ"]', '$[' || ((3 * w.i + s.i + 12 * half) % 7) || ']') || ' ಹೋರಾ', json_extract(weekdays, '$[' || w.i || ']')
FROM s w, s JOIN h JOIN n WHERE w.i < 7 ORDER BY w.i, half, s.i;

INSERT INTO babyname VALUES
 ('ಅಶ್ವಿನಿ', 'ಚೂಡಾಮಣಿ, ಚೇತನ್, ಚೋಳರಾಜ, ಲಕ್ಷ್ಮಣ', 'Chudamani, Chetan, Cholaraja, Lakshmana'),
 ('ಭರಣಿ', 'ಲಿಖಿತ್, ಲೀಲಾ, ಲೇಖನ, ಲೋಕೇಶ್', 'Likhith, Leela, Lekhana, Lokesh'),
 ('ಕೃತ್ತಿಕಾ', 'ಅರುಣ್, ಇಂದು, ಉಮೇಶ್, ಏಕನಾಥ', 'Arun, Indu, Umesh, Ekanath'),
 ('ರೋಹಿಣಿ', 'ಓಂಕಾರ್, ವಸಂತ್, ವಿನಯ್, ವಿಮಲಾ', 'Omkar, Vasanth, Vinay, Vimala'),
 ('ಮೃಗಶಿರ', 'ವೇದಾ, ವೇಣು, ಕಮಲಾ, ಕಿರಣ್', 'Veda, Venu, Kamala, Kiran'),
 ('ಆರ್ದ್ರಾ', 'ಕುಮಾರ್, ಕುಸುಮಾ, ಘನಶ್ಯಾಮ್, ಛಾಯಾ', 'Kumar, Kusuma, Ghanashyam, Chhaya'),
 ('ಪುನರ್ವಸು', 'ಕೇಶವ, ಕೋಮಲಾ, ಹರೀಶ್, ಹಿಮಾ', 'Keshava, Komala, Harish, Hima'),
 ('ಪುಷ್ಯ', 'ಹೇಮಂತ್, ಹೇಮಾ, ಹೊನ್ನಪ್ಪ, ದಕ್ಷ', 'Hemanth, Hema, Honnappa, Daksha');

INSERT INTO proverbs (proverb) VALUES ('ಹಿತ್ತಲ ಗಿಡ ಮದ್ದಲ್ಲ.'), ('ಆಳಾಗಬಲ್ಲವನು ಅರಸನಾಗಬಲ್ಲ.'), ('ಕೈ ಕೆಸರಾದರೆ ಬಾಯಿ ಮೊಸರು.'),
 ('ಹಾಸಿಗೆ ಇದ್ದಷ್ಟು ಕಾಲು ಚಾಚು.'), ('ಅತಿ ಆಸೆ ಗತಿ ಕೇಡು.'), ('ದೂರದ ಬೆಟ್ಟ ನುಣ್ಣಗೆ.');
INSERT INTO vastu_tips (tip) VALUES ('ಮನೆಯ ಮುಖ್ಯ ದ್ವಾರ ಪೂರ್ವ ಅಥವಾ ಉತ್ತರ ದಿಕ್ಕಿಗೆ ಇರುವುದು ಶುಭ.'), ('ಅಡುಗೆ ಮನೆ ಆಗ್ನೇಯ ದಿಕ್ಕಿನಲ್ಲಿ ಇರಲಿ.'),
 ('ದೇವರ ಕೋಣೆ ಈಶಾನ್ಯ ದಿಕ್ಕಿನಲ್ಲಿ ಇರಲಿ.'), ('ಮಲಗುವ ಕೋಣೆ ನೈಋತ್ಯ ದಿಕ್ಕಿನಲ್ಲಿ ಇರಲಿ.'), ('ನೀರಿನ ಟ್ಯಾಂಕ್ ಈಶಾನ್ಯದಲ್ಲಿ ಇರುವುದು ಒಳ್ಳೆಯದು.');
INSERT INTO riddles (question, answer) VALUES ('ಕಾಲಿಲ್ಲದೆ ಓಡುತ್ತದೆ, ಬಾಯಿಲ್ಲದೆ ಸದ್ದು ಮಾಡುತ್ತದೆ. ಏನದು?', 'ನದಿ'),
 ('ಹಗಲಲ್ಲಿ ಕಾಣದು, ರಾತ್ರಿ ಮಿನುಗುತ್ತದೆ. ಏನದು?', 'ನಕ್ಷತ್ರ'), ('ತಲೆ ಇದೆ, ಬಾಲ ಇದೆ, ಕಾಲಿಲ್ಲ. ಏನದು?', 'ನಾಣ್ಯ'),
 ('ನೀರಿನಲ್ಲಿ ಹುಟ್ಟಿ ನೀರಿನಲ್ಲೇ ಕರಗುತ್ತದೆ. ಏನದು?', 'ಉಪ್ಪು');
